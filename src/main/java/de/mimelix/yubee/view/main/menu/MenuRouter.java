/*
 * Navigation targets behind each menu entry; implementers decide how each destination opens.
 */
package de.mimelix.yubee.view.main.menu;

/**
 * Where the menu entries lead.
 */
public interface MenuRouter {
    void openVersionHistory();

    void openLicenses();

    void openImprint();

    void openHelpshift();

    void openPrivacyPolicy();

    void openTermsOfUse();
}
