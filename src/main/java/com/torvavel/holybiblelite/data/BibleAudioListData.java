/*
 * Serializable holder of a version number and the list of AudioEntity groups, exposed as public
 * fields without accessors.
 */
package com.torvavel.holybiblelite.data;

import java.io.Serializable;
import java.util.List;

public class BibleAudioListData implements Serializable {
    public int version;
    public List<AudioEntity> data;
}
