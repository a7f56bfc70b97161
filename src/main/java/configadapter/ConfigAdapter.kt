/*
 * Exposes a ConfigManager as a public field that Java can read directly.
 */
package configadapter

import config.ConfigManager

class ConfigAdapter(@JvmField val configManager: ConfigManager)
