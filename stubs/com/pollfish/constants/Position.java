// Stand-in for the Pollfish survey SDK.
package com.pollfish.constants;

/**
 * Only TOP_RIGHT exists here, while the SDK's enum also offers other positions.
 */
public enum Position { TOP_RIGHT }
