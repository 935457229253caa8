package de.mimelix.yubee.urls;

import kotlin.jvm.internal.Intrinsics;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Mutable builder; every append rebuilds the link from its parsed parts.
 */
public final class UrlBuilder {
   private String link;

   public UrlBuilder(String link) {
      Intrinsics.checkNotNullParameter(link, "link");
      this.link = link;
      // Fails early on a malformed link.
      try {
         new URI(this.link);
      } catch (URISyntaxException e) {
         throw sneakyThrow(e);
      }
   }

   public final String getLink() {
      return this.link;
   }

   public final UrlBuilder appendQueryParam(String paramName, String paramValue) {
      Intrinsics.checkNotNullParameter(paramName, "paramName");
      Intrinsics.checkNotNullParameter(paramValue, "paramValue");
      URI uri;
      try {
         // The link was valid at construction, and every rebuilt link is reparsed here, so an
         // appended value that breaks the syntax fails on the next append.
         uri = new URI(this.link);
      } catch (URISyntaxException e) {
         throw sneakyThrow(e);
      }
      String rawQuery = uri.getQuery();
      String query = rawQuery != null ? rawQuery : "";
      int hasQuery;
      if (query.length() > 0) {
         hasQuery = 1;
      } else {
         hasQuery = 0;
      }

      String querySuffix;
      if (hasQuery != 0) {
         // The name and value are appended without encoding, e.g. "a=1" plus (b, 2) gives
         // "?a=1&b=2".
         querySuffix = '?' + query + '&' + paramName + '=' + paramValue;
      } else {
         querySuffix = '?' + paramName + '=' + paramValue;
      }

      // Only scheme, authority, path and query are kept, so any fragment is dropped; getQuery
      // returns the decoded query, so escaped characters come back decoded.
      this.link = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath() + querySuffix;
      return this;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
