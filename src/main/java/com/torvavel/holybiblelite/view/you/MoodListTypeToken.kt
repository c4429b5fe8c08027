/*
 * Gson type token for reading a JSON array of MoodData.
 */
package com.torvavel.holybiblelite.view.you

import com.torvavel.holybiblelite.data.MoodData
import com.google.gson.reflect.TypeToken

class MoodListTypeToken : TypeToken<ArrayList<MoodData?>?>()
