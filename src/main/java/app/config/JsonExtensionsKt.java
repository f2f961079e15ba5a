package app.config;

import json.JsonAccess;
import json.JsonItem;
import json.JsonScalar;
import json.JsonTree;

import runtime.ParameterChecks;

public abstract class JsonExtensionsKt {
  public static final String getStringValue(JsonTree jsonObject, String key) {
	ParameterChecks.requireParameter(jsonObject, "<this>");
	ParameterChecks.requireParameter(key, "key");
	// A missing key gives a null element here, which leads to a null result.
	JsonItem element = (JsonItem)JsonAccess.asObjectMap(jsonObject).get(key);
	if (element != null) {
		// When asScalar gives null, the result is null, the same as for a missing key.
		JsonScalar primitive = JsonAccess.asScalar(element);
		if (primitive != null) {
			 key = primitive.getContent();
			return key;
		 } 
		
	} 
	 key = null;
	return key;
  }

  public static final String getStringOrDefault(JsonTree jsonObject, String key, String defaultValue) {
	ParameterChecks.requireParameter(jsonObject, "<this>");
	ParameterChecks.requireParameter(key, "key");
	ParameterChecks.requireParameter(defaultValue, "default");
	// The default covers both a missing key and a non-scalar value.
	String value = getStringValue(jsonObject, key);
	if (value == null)
	  value = defaultValue; 
	return value;
  }
}
