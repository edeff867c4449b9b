/*
 * Lets the data package refer to the JSON timeline item data by this name.
 */
package data

typealias TimelineItemData = app.json.TimelineItemData
