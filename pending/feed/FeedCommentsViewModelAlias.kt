package feed

typealias FeedCommentsViewModel = app.comments.feed.FeedCommentsViewModel
