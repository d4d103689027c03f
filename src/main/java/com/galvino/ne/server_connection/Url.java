/*
 * Holds every server address the app uses, as static string fields read wherever a request is
 * built. Most are endpoints on one API path that differ only in the cmd query value naming the
 * action; the rest are base folders for stored files. No field is final, so any code can reassign
 * one and every later read sees the new value.
 */
package com.galvino.ne.server_connection;

public  class Url {

   //user
    public static String registerUrl ="https://server.example/api/?cmd=users/register" ;
    /**
     * Each command URL already carries a query string, so any parameters added to the URL itself
     * must follow an ampersand, not a second question mark, or the cmd value would be garbled.
     */
    public static String newsAndCountriesUrl ="https://server.example/api/?cmd=dataloader/loadall" ;
    public static String loginUrl ="https://server.example/api/?cmd=users/login" ;
    public static String loadHelpDeskUrl ="https://server.example/api/?cmd=dataloader/loadhelpdesk";
    public static String forgotPasswordUrl ="https://server.example/api/?cmd=users/forgetpass";
          //news
    public static String newsUrl ="https://server.example/api/?cmd=dataloader/loadnews";
    /**
     * Ends in a slash, so a relative file path appended directly forms a full address; the other
     * folder fields below follow the same rule.
     */
    public static String newsImageUrl ="https://server.example/";
      //profile
    public static String changePasswordUrl ="https://server.example/api/?cmd=users/changepassword";
    public static String updateprofileUrl ="https://server.example/api/?cmd=users/updateprofile";
    public static String addMessageUrl ="https://server.example/api/?cmd=feedback/addmsg";
    public static String updateProfileImageUrl ="https://server.example/api/?cmd=users/updateavatar";
    /**
     * Points under the api path, while avatarUrl and astragramUrl point under the uploaded folder,
     * so these image roots are not interchangeable.
     */
    public static String profileImageUrl ="https://server.example/api/imgs/logo/";
           //astragram
    public static String postsUrl ="https://server.example/api/?cmd=astagram/loadposts";
    public static String avatarUrl ="https://server.example/uploaded/profile/";
    public static String astragramUrl ="https://server.example/uploaded/astragram/";
    public static String menuTabsUrl ="https://server.example/api/?cmd=dataloader/getlinks";
    public static String userPostsUrl ="https://server.example/api/?cmd=astagram/loaduserposts";
    public static String addLikeUrl ="https://server.example/api/?cmd=astagram/addlike";
    public static String addcommentUrl ="https://server.example/api/?cmd=comments/addcomment";
    public static String loadcommentsUrl ="https://server.example/api/?cmd=comments/loadcomments";
    public static String deleteCommentsUrl ="https://server.example/api/?cmd=comments/delomment";
    public static String searchAstragramUrl ="https://server.example/api/?cmd=astagram/loadtagposts";
    public static String generalSearchUrl ="https://server.example/api/?cmd=dataloader/search";
    public static String eventsCalenderUrl ="https://server.example/api/?cmd=calender/loadall";
    public static String addPostUrl ="https://server.example/api/?cmd=astagram/addpost";
               //messenger
    public static String openChatUrl ="https://server.example/api/?cmd=messenger/loadchatgroups";
    public static String sendMessageUrl ="https://server.example/api/?cmd=messenger/sendmsgtogroup";
    public static String blockGroupUrl ="https://server.example/api/?cmd=messenger/blockgroup";
    public static String deletePostUrl ="https://server.example/api/?cmd=astagram/delpost";
    public static String notificationsUrl ="https://server.example/api/?cmd=messenger/loadnotifications";
    public static String addPdfUrl ="https://server.example/api/?cmd=astagram/addpdf";
    public static String mentionUsersUrl ="https://server.example/api/?cmd=dataloader/mentionusers";
    /**
     * A folder root for PDF files rather than a cmd endpoint, so a file name is joined to it
     * instead of request parameters.
     */
    public static String viewPdfUrl ="https://server.example/uploaded/userpdf/";
    public static String chatHistoryUrl ="https://server.example/api/?cmd=messenger/loadchat";
    public static String loadPostUrl ="https://server.example/api/?cmd=astagram/loadpost";


}
