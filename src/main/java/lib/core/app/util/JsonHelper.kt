/*
 * Declares the JsonHelper type with no members or state.
 */
package lib.core.app.util

class JsonHelper
