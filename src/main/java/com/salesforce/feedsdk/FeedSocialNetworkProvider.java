/*
 * Social network and messaging provider values, with OTHER as a catch-all and UNDEFINED as a
 * separate value.
 */
package com.salesforce.feedsdk;

public enum FeedSocialNetworkProvider {
    FACEBOOK,
    GOOGLE_PLUS,
    INSTAGRAM,
    KAKAO_TALK,
    KIK,
    KLOUT,
    LINE,
    LINKED_IN,
    MESSENGER,
    OTHER,
    PINTEREST,
    QQ,
    RYPPLE,
    SMS,
    SINA_WEIBO,
    SNAPCHAT,
    TELEGRAM,
    TWITTER,
    VKONTAKTE,
    WECHAT,
    WHATSAPP,
    YOUTUBE,
    UNDEFINED
}
