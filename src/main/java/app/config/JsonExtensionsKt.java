/*
 * Static helpers that read a key of a kotlinx JsonObject as text; getStringOrDefault builds on
 * getStringValue and substitutes a fallback when no text is found.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonExtensionsKt {
  public static final String getStringValue(JsonObject jsonObject, String key) {
	Intrinsics.checkNotNullParameter(jsonObject, "<this>");
	Intrinsics.checkNotNullParameter(key, "key");
	JsonElement element = jsonObject.get(key);
	if (element != null) {
		// When the element is not a primitive, the result is null, the same as for a missing key.
		JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
		if (primitive != null) {
			// A JSON string gives its text without quotes, a number or boolean gives its literal
			// text, and JsonNull gives the text null.
			return primitive.getContent();
		 } 
		
	} 
	return null;
  }

  public static final String getStringOrDefault(JsonObject jsonObject, String key, String defaultValue) {
	Intrinsics.checkNotNullParameter(jsonObject, "<this>");
	Intrinsics.checkNotNullParameter(key, "key");
	Intrinsics.checkNotNullParameter(defaultValue, "default");
	String value = getStringValue(jsonObject, key);
	// Only a null lookup is replaced, so a present empty string is returned as it is.
	if (value == null)
	  value = defaultValue; 
	return value;
  }
}
