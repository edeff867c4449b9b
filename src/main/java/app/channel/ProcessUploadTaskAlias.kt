/*
 * Lets code in this package name dao.ProcessUploadTask by its short name.
 */
package app.channel

typealias ProcessUploadTask = dao.ProcessUploadTask
