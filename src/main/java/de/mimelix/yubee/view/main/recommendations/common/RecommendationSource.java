/*
 * Single-method contract that hands out an ActionBanner through getItem.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import de.mimelix.yubee.view.common.banner.ActionBanner;

public interface RecommendationSource {
  ActionBanner getItem();
}
