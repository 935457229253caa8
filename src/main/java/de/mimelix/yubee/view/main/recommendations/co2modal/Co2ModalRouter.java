/*
 * Feedback router that can also dismiss the CO2 modal.
 */
package de.mimelix.yubee.view.main.recommendations.co2modal;

import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;

public interface Co2ModalRouter extends FeedbackRouter {
    void dismiss();
}
