/*
 * Reuses the core LineItemDecoration under this package's name.
 */
package d.core.ui.decoration

typealias LineItemDecoration = core.common.ui.decoration.LineItemDecoration
