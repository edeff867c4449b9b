package webview

/**
 * The terms screen loads and accepts the terms of use through the terms interactor.
 */
typealias WebViewUtils = terms.TermsInteractor
