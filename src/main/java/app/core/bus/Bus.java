package app.core.bus;

/**
 * Event bus shared by the SDK's components for the life of the component.
 */
public class Bus {
}
