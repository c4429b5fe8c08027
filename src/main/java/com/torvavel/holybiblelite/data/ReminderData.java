/*
 * Carries a reminder's receive time, style and two title/body pairs. The two getters prefer the
 * second pair and fall back to the first when the second is null or empty.
 */
package com.torvavel.holybiblelite.data;

import android.text.TextUtils;

import java.io.Serializable;

public class ReminderData implements Serializable {


    public long receiveTime = 0L;
    public String style1= null;
    public String title1= null;
    public String body1 = null;
    public String title2= null;
    public String body2 = null;

    /**
     * style1 is the last argument even though it is declared first.
     */
    public ReminderData(long receiveTime, String title1, String body1, String title2, String body2, String style1){
        this.receiveTime = receiveTime;
        this.title1 = title1;
        this.body1 = body1;
        this.title2 = title2;
        this.body2 = body2;
        this.style1 = style1;
    }


    public String getNotificationBody(){

        if(TextUtils.isEmpty(body2)){

            return body1;
        }

        return body2;
    }

    public String getNotificationTitle(){

        if(TextUtils.isEmpty(title2)){

            return title1;
        }

        return title2;
    }






}
