package de.mimelix.yubee.urls;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;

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
      String rawQuery = uri.getRawQuery();
      String query = rawQuery != null ? rawQuery : "";
      int hasQuery;
      if (query.length() > 0) {
         hasQuery = 1;
      } else {
         hasQuery = 0;
      }

      String querySuffix;
      String encodedValue = encodeQueryValue(paramValue);
      if (hasQuery != 0) {
         // The name is appended as is and the value percent-encoded, e.g. "a=1" plus (b, 2)
         // gives "?a=1&b=2".
         querySuffix = '?' + query + '&' + paramName + '=' + encodedValue;
      } else {
         querySuffix = '?' + paramName + '=' + encodedValue;
      }

      // Only scheme, authority, path and query are kept, so any fragment is dropped; getRawQuery
      // returns the query as written, so escaped characters stay escaped.
      this.link = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath() + querySuffix;
      return this;
   }

   private static String encodeQueryValue(String value) {
      try {
         return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
      } catch (UnsupportedEncodingException e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
