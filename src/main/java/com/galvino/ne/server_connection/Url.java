package com.galvino.ne.server_connection;

public  class Url {

   //user
    public static String registerUrl ="http://server.example/api/?cmd=users/register" ;
    public static String newsAndCountriesUrl ="http://server.example/api/?cmd=dataloader/loadall" ;
    public static String loginUrl ="http://server.example/api/?cmd=users/login" ;
    public static String loadHelpDeskUrl ="http://server.example/api/?cmd=dataloader/loadhelpdesk";
    public static String forgotPasswordUrl ="http://server.example/api/?cmd=users/forgetpass";
          //news
    public static String newsUrl ="http://server.example/api/?cmd=dataloader/loadnews";
    public static String newsImageUrl ="http://server.example/";
      //profile
    public static String changePasswordUrl ="http://server.example/api/?cmd=users/changepassword";
    public static String updateprofileUrl ="http://server.example/api/?cmd=users/updateprofile";
    public static String addMessageUrl ="http://server.example/api/?cmd=feedback/addmsg";
    public static String updateProfileImageUrl ="http://server.example/api/?cmd=users/updateavatar";
    public static String profileImageUrl ="http://server.example/api/imgs/logo/";
           //astragram
    public static String postsUrl ="http://server.example/api/?cmd=astagram/loadposts";
    public static String avatarUrl ="http://server.example/uploaded/profile/";
    public static String astragramUrl ="http://server.example/uploaded/astragram/";
    public static String menuTabsUrl ="http://server.example/api/?cmd=dataloader/getlinks";
    public static String userPostsUrl ="http://server.example/api/?cmd=astagram/loaduserposts";
    public static String addLikeUrl ="http://server.example/api/?cmd=astagram/addlike";
    public static String addcommentUrl ="http://server.example/api/?cmd=comments/addcomment";
    public static String loadcommentsUrl ="http://server.example/api/?cmd=comments/loadcomments";
    public static String deleteCommentsUrl ="http://server.example/api/?cmd=comments/delomment";
    public static String searchAstragramUrl ="http://server.example/api/?cmd=astagram/loadtagposts";
    public static String generalSearchUrl ="http://server.example/api/?cmd=dataloader/search";
    public static String eventsCalenderUrl ="http://server.example/api/?cmd=calender/loadall";
    public static String addPostUrl ="http://server.example/api/?cmd=astagram/addpost";
               //messenger
    public static String openChatUrl ="http://server.example/api/?cmd=messenger/loadchatgroups";
    public static String sendMessageUrl ="http://server.example/api/?cmd=messenger/sendmsgtogroup";
    public static String blockGroupUrl ="http://server.example/api/?cmd=messenger/blockgroup";
    public static String deletePostUrl ="http://server.example/api/?cmd=astagram/delpost";
    public static String notificationsUrl ="http://server.example/api/?cmd=messenger/loadnotifications";
    public static String addPdfUrl ="http://server.example/api/?cmd=astagram/addpdf";
    public static String mentionUsersUrl ="http://server.example/api/?cmd=dataloader/mentionusers";
    public static String viewPdfUrl ="http://server.example/uploaded/userpdf/";
    public static String chatHistorUrl ="http://server.example/api/?cmd=messenger/loadchat";
    public static String loadPostUrl ="http://server.example/api/?cmd=astagram/loadpost";


}
