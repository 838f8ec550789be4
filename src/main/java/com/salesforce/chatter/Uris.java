/*
 * Builds content URIs for people, groups, feed items, comments, settings and entity icons by
 * appending a path to the matching contract's authority URI. Every method is static and holds no
 * state, and the list fragments in this document return these URIs from getBaseUri.
 * Uri.withAppendedPath treats the appended string as already encoded, so a slash inside it splits
 * the string into segments and raw ids are not escaped.
 */
package com.salesforce.chatter;

import android.net.Uri;

import com.salesforce.chatter.provider.ResourcesContract;
import com.salesforce.chatter.providers.contracts.BasePersonContract;
import com.salesforce.chatter.providers.contracts.CommentContract;
import com.salesforce.chatter.providers.contracts.FeedItemContract;
import com.salesforce.chatter.providers.contracts.GroupContract;
import com.salesforce.chatter.providers.contracts.SettingsContract;
import com.salesforce.chatter.providers.contracts.UserInfoContract;

/*
 * Common URIs for Chatter
 */
public class Uris {
   public static Uri personDetailUri(String selectedUserId) {
      return Uri.withAppendedPath(UserInfoContract.AUTHORITY_URI, selectedUserId);
   }

   public static Uri groupDetailUri(String selectedGroupId) {
      // Example: id "g1" yields the group authority followed by /sfdc/g1.
      return Uri.withAppendedPath(GroupContract.AUTHORITY_URI, "sfdc/" + selectedGroupId);
   }

   public static Uri feedDetailUri(String feedItemId) {
      return Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, "cached/" + feedItemId);
   }

   public static Uri commentDetailUri(String commentId) {
      return Uri.withAppendedPath(CommentContract.AUTHORITY_URI, "sfdc/" + commentId);
   }

   public static Uri commentListUri(String parentId, String feedItemId) {
      // There is no fixed prefix: the first segment is whatever parentId holds, followed by
      // feedItemId.
      return Uri.withAppendedPath(CommentContract.AUTHORITY_URI, parentId + "/" + feedItemId);
   }

   public static Uri feedListUri(String entityId) {
      return Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, "entity/" + entityId);
   }


   /**
    * Members of the group
    *
    * @param groupId - group you want to get members for
    * @return uri that points to the members of a group
    */
   public static Uri groupMembers(String groupId) {
      return Uri.withAppendedPath(GroupContract.AUTHORITY_URI, "members/" + groupId);
   }

   /**
    * Groups of the user
    *
    * @param userId - user you want to get groups for
    * @return uri that points to the groups of a user
    */
   public static Uri userGroups(String userId) {
      return Uri.withAppendedPath(GroupContract.AUTHORITY_URI, "groups/" + userId);
   }

   public static Uri groupsUri(String searchTerm) {
      // A null term gives the bare search path; otherwise Uri.encode keeps spaces or slashes
      // inside one segment, so "a b" becomes search/a%20b.
      return Uri.withAppendedPath(GroupContract.AUTHORITY_URI, "search" + (searchTerm == null ? "" : ("/" + Uri.encode(searchTerm))));
   }


   public static Uri peopleUri(String searchTerm) {
      return Uri.withAppendedPath(BasePersonContract.AUTHORITY_URI, "search" + (searchTerm == null ? "" : ("/" + Uri.encode(searchTerm))));
   }

   public static Uri followersUri(String userId) {
      return Uri.withAppendedPath(BasePersonContract.AUTHORITY_URI, "followers/" + userId);
   }

   public static Uri followingUri(String userId) {
      return Uri.withAppendedPath(BasePersonContract.AUTHORITY_URI, "following/" + userId);
   }

   public static Uri likersUri(String feedItemId) {
      return Uri.withAppendedPath(BasePersonContract.AUTHORITY_URI, "likers/" + feedItemId);
   }

   public static Uri settingsUri() {
      return Uri.withAppendedPath(SettingsContract.AUTHORITY_URI, "all");
   }

   public static Uri entityIconUri(String entityId) {
      // Only the first three characters are used, so "abcdef" gives actor/abc; an id shorter than
      // three characters throws StringIndexOutOfBoundsException, and a null id throws
      // NullPointerException.
      return Uri.withAppendedPath(ResourcesContract.AUTHORITY_URI, "actor/" + entityId.substring(0,3));
   }

   private Uris() {
      // The assert fires only when assertions are enabled; the constructor being private is what
      // blocks outside instantiation.
      assert false; // No instantiation.
   }
}
