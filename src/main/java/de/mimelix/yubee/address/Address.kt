/*
 * Splits a string at commas and builds an Address from it, with the first part as street and the
 * second as city. Any text after a second comma is dropped.
 */
package de.mimelix.yubee.address

data class Address(val street: String? = null, val city: String? = null) {

    companion object {

        // Parses "street, city" strings; empty parts and the placeholder text yield null
        fun parse(address: String): Address {
            val city = parseCity(address)
            val street = parseStreet(address)

            return Address(street, city)
        }

        private fun parseCity(address: String) : String? {
            val parts = address.split(",")

            // Without a comma neither part is used, so "Main St" alone gives a null street as well
            // as a null city.
            if(parts.size < 2){
                return null
            }

            // For "Main St,  Berlin" the second part " Berlin" trims to "Berlin".
            return parts[1].trim().let { if (it.isEmpty() || it == "Unknown address") null else it }
        }

        private fun parseStreet(address: String) : String? {
            val parts = address.split(",")

            if(parts.size < 2){
                return null
            }

            return parts[0].trim().let { if (it.isEmpty() || it == "Unknown address") null else it }
        }
    }
}
