/*
 * Cleans and shortens strings for analytics bundles, writing a Timber debug line whenever a name
 * or value is cut. The three public methods are independent: one cleans and caps parameter names,
 * and the other two only cap length.
 */
package de.mimelix.yubee.analytics.sanitize

class BundleParamSanitizer {

    /**
     * Trims the name, drops leading underscores and truncates it to 32 characters.
     */
    fun sanitizeName(name: String): String {
        var trimmed = name.trim()

        // Only leading underscores are removed, and only after trimming, so "  __a_b" becomes
        // "a_b".
        val sanitized = trimmed
            .dropWhile { isUnderscore(it) }

        trimmed = when {
            name.length > 32 -> {
                timber.log.Timber.d("Firebase Guard: Bundle name or parameter name exceeds maximum number of chars!")
                sanitized.take(32)
            }

            else -> sanitized
        }

        return trimmed
    }

    /**
     * Truncates names longer than 39 characters.
     */
    fun clampName(name: String) = when {
        // A 45-character name comes back as its first 38 characters.
        name.length > 39 -> {
            timber.log.Timber.d("Firebase Guard: Bundle name or parameter name exceeds maximum number of chars!")
            name.take(38)
        }
        else -> name
    }

    /**
     * Truncates values longer than 100 characters.
     */
    fun clampValue(value: String) = when {
        value.length > 100 -> {
            timber.log.Timber.d("Firebase Guard: Bundle string parameter value exceeds maximum number of chars!")
            // A 150-character value comes back as its first 99 characters.
            value.take(99)
        }
        else -> value
    }

    /**
     * Character == _
     */
    private fun isUnderscore(c: Char) = c == '_'
}
