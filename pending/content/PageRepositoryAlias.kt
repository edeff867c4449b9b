package content

internal typealias PageRepository = app.content.PageRepository
