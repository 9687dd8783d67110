/*
 * Lets this package refer to app.base.common.user.UserSession by the same name.
 */
package lib.core.base.session

typealias UserSession = app.base.common.user.UserSession
