/*
 * Plain holder of one URL string, with equality by reference.
 */
package app.nav.model

class ShareUrlEvent(val url: String)
