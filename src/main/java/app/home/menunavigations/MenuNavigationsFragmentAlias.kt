/*
 * Gives this package the home feature's menu navigations fragment under the same simple name.
 */
package app.home.menunavigations

typealias MenuNavigationsFragment = com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsFragment
