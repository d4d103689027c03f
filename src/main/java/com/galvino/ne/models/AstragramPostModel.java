/*
 * Holds one post's fields as strings, all read from the post's JSON object in the constructor.
 * Only liked, totalLikes and totalComments have setters, so those three can change after
 * construction while the rest stay as received.
 */
package com.galvino.ne.models;

import org.json.JSONObject;

/**
 * One astragram post as the server sends it (astagram/loadposts, loadtagposts, loaduserposts):
 * {id, autherid, authername, autherimage, filetype ("1" picture, "2" PDF), image, pdf, details,
 * date, liked ("1"/"0"), totallikes, totalcomments, likes: [{id, name, image}]}.
 */
public class AstragramPostModel {

    private String postId, autherId, autherName, autherImage, fileType, postImage, pdfUrl, details,
            date, liked, totalLikes, totalComments, likesUser;

    /**
     * optString never throws. Missing text fields become "", liked and the two totals default to
     * "0", and likesUser defaults to "[]". When "likes" holds a JSON array, optString returns that
     * array's JSON text, which getLikesUser hands on.
     */
    public AstragramPostModel(JSONObject post) {
        postId = post.optString("id");
        autherId = post.optString("autherid");
        autherName = post.optString("authername");
        autherImage = post.optString("autherimage");
        fileType = post.optString("filetype");
        postImage = post.optString("image");
        pdfUrl = post.optString("pdf");
        details = post.optString("details");
        date = post.optString("date");
        liked = post.optString("liked", "0");
        totalLikes = post.optString("totallikes", "0");
        totalComments = post.optString("totalcomments", "0");
        likesUser = post.optString("likes", "[]");
    }

    public String getPostId() {
        return postId;
    }

    public String getAutherId() {
        return autherId;
    }

    public String getAutherName() {
        return autherName;
    }

    public String getAutherImage() {
        return autherImage;
    }

    public String getFileType() {
        return fileType;
    }

    public String getPostImage() {
        return postImage;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getDetails() {
        return details;
    }

    public String getDate() {
        return date;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public String getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(String totalComments) {
        this.totalComments = totalComments;
    }

    /** The likers as the JSON array text [{id, name, image}], as AstragramLikesForPostFragment reads it. */
    public String getLikesUser() {
        return likesUser;
    }
}
