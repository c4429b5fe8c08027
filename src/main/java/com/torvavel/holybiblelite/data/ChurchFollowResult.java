/*
 * Records whether a church, by id, was followed or unfollowed.
 */
package com.torvavel.holybiblelite.data;

public class ChurchFollowResult  {

    public final static String FOLLOW="follow";
    public final static String UNFOLLOW="unfollow";


    public int churchId;

    public String action;



    /**
     * A null action, or any value other than FOLLOW, gives false.
     */
    public boolean isFollowAction(){
        return FOLLOW.equals(action);
    }

}
