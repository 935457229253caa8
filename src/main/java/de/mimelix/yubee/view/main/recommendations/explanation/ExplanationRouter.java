/*
 * Single navigation step for the explanation screen: going back.
 */
package de.mimelix.yubee.view.main.recommendations.explanation;

public interface ExplanationRouter {
    void goBack();
}
