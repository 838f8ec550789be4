/*
 * Lists the known social media services as enum constants, ending with UNKNOWN; ordinal values
 * follow declaration order, so inserting a constant mid-list shifts every later ordinal.
 */
package com.peltara.identityprotectionhostedcore.userinformation.model

enum class SocialMediaService {
    AIM,
    ABOUT_ME,
    ANGEL_LIST,
    BEHANCE,
    CRUNCHBASE,
    DRIBBLE,
    FACEBOOK,
    FLICKR,
    FOUR_SQUARE,
    GITHUB,
    GITLAB,
    GRAVATAR,
    GOOGLE,
    ICQ,
    INDEED,
    INSTAGRAM,
    KLOUT,
    LINKEDIN,
    MEDIUM,
    MSN,
    MYSPACE,
    PINTEREST,
    QUORA,
    REDDIT,
    SKYPE,
    SOUND_CLOUD,
    STACK_OVERFLOW,
    STEAM,
    TELEGRAM,
    TWITTER,
    VIMEO,
    WORDPRESS,
    XING,
    YAHOO,
    YOUTUBE,
    UNKNOWN
}
