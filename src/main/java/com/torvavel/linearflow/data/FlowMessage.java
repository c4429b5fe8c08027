/*
 * Carries one push message as public mutable fields. Equality and hashCode use the same fields,
 * all except title, so equal messages also hash alike.
 */
package com.torvavel.linearflow.data;

import java.util.Objects;

public class FlowMessage {

    public String title;
    public String body;
    public String imageUrl;
    public String clickAction;
    public String messageType;
    public String extraData;
    public String fcmToken;
    public long createdAt;
    public long expiresAt;

    // title is not part of equality
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlowMessage that = (FlowMessage) o;
        // If a string field on this object is null, equals throws NullPointerException. If the
        // field is null only on the other object, String.equals returns false.
        return createdAt == that.createdAt &&
                expiresAt == that.expiresAt &&
                body.equals(that.body) &&
                imageUrl.equals(that.imageUrl) &&
                clickAction.equals(that.clickAction) &&
                messageType.equals(that.messageType) &&
                extraData.equals(that.extraData) &&
                fcmToken.equals(that.fcmToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(body, imageUrl, clickAction, messageType, extraData, fcmToken,
                createdAt, expiresAt);
    }
}
