/*
 * Turns an article link into document-viewer navigation. openArticle wraps the link in a web-view
 * viewer resource that carries the article header title and the magazine-article screen name. It
 * packs that resource into the viewer's fragment arguments and follows the content-to-viewer
 * action through the tab navigator given at construction.
 */
package de.mimelix.yubee.view.main.content;

import android.os.Bundle;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.view.main.documentviewer.CustomWebviewDocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;
import de.mimelix.yubee.view.navigation.TabNavigator;

public final class ContentArticleRouter implements ContentArticleListener {
   /**
    * Supplied by the constructor; every openArticle call navigates through it.
    */
   private final TabNavigator navigationController;

   @Override
   public void openArticle(String link) {
      CustomWebviewDocumentViewerResource clickedLink = new CustomWebviewDocumentViewerResource(link,
              R.string.content_article_header_title, ScreenName.MAGAZINE_ARTICLE);
      // The builder takes the resource as its required argument, and toBundle turns the arguments
      // into the form the navigator accepts.
      DocumentViewerFragmentArgs args = (new DocumentViewerFragmentArgs.Builder(clickedLink)).build();
      TabNavigator navigator = this.navigationController;
      Bundle bundle = args.toBundle();
      navigator.navigateToWithArguments(R.id.action_contentFragment_to_documentViewerWithLoadingIndicatorFragment, bundle);
   }

   public ContentArticleRouter(TabNavigator navigationController) {
      super();
      this.navigationController = navigationController;
   }
}
