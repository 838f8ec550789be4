package com.salesforce.android.lanmera.components

/**
 * One entry of a sectioned results list: a heading or a row.
 */
interface SectionItem
