/*
 * Makes the data service class of the firebase package usable under this package's name, with
 * nothing added.
 */
package app.firebase

typealias CoyoFirebaseDataService = firebase.CoyoFirebaseDataService
