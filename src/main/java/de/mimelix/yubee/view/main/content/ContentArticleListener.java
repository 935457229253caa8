/*
 * Callback contract for opening a magazine article from its link.
 */
package de.mimelix.yubee.view.main.content;

public interface ContentArticleListener {
   void openArticle(String link);
}
