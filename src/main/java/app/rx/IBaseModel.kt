package app.rx

/**
 * What a response converter yields for one entity: each converter has its own model type, so the
 * common type of the converted lists is any value.
 */
typealias IBaseModel = Any?
