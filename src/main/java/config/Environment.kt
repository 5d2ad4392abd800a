/*
 * Declares two environment values, TEST and PRODUCTION, for configuration.
 */
package config

enum class Environment {
    TEST,
    PRODUCTION
}
