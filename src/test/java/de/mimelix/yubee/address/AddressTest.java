/*
 * Checks Address.Companion.parse on comma-separated text: parts are trimmed, the first two give
 * street and city and later parts are dropped; an empty first part or Unknown address gives no
 * street, and text without a comma gives an empty Address.
 */
package de.mimelix.yubee.address;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** "street, city" texts from the backend. */
public class AddressTest {

    @Test
    public void streetAndCityComeFromTheFirstTwoParts() {
        assertEquals(new Address("Main St 1", "Berlin"), Address.Companion.parse(" Main St 1 , Berlin, Germany"));
        assertEquals(new Address(null, "Potsdam"), Address.Companion.parse(", Potsdam"));
        assertEquals(new Address(null, "Potsdam"), Address.Companion.parse("Unknown address, Potsdam"));
        assertEquals(new Address(), Address.Companion.parse("Berlin"));
    }
}
