package com.salesforce.layout;

/**
 * Information for describing an element to an assistive technology.
 */
public enum LayoutCellAccessibilityTrait {

  /** No traits are applied. **/
  NONE,

  /** Element should be treated as a button. **/
  BUTTON,

  /** Element should be treated as a link. **/
  LINK,

  /** Element should be treated as a search field. **/
  SEARCH_FIELD,

  /** Element should be treated as an image. **/
  IMAGE,

  /** Element should be treated as selected. **/
  SELECTED,

  /** Element should be treated as a player or plays sound. **/
  PLAYS_SOUND,

  /** Element should be treated as a keyboard key. **/
  KEYBOARD_KEY,

  /** Element should be treated as static text that cannot be interacted with. **/
  STATIC_TEXT,

  /** Element provides summary information. **/
  SUMMARY_ELEMENT,

  /** Element should be treated as disabled. **/
  NOT_ENABLED,

  /** Element frequently updates its label or value. **/
  UPDATES_FREQUENTLY,

  /** Element starts a media session when it is activated. **/
  STARTS_MEDIA_SESSION,

  /** Element allows adjustment over a range of values. **/
  ADJUSTABLE,

  /** Element allows direct interaction. **/
  ALLOWS_DIRECT_INTERACTION,

  /** Element should be treated as if it causes the page to turn when it is activated. **/
  CAUSES_PAGE_TURN,

  /** Element is a header that divides content into sections. **/
  HEADER;

}
