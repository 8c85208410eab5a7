package com.raltetix.rscommon.json;

import com.raltetix.rscommon.exception.RSException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 데이터에 대한 파싱 및 데이터 매핑 담당 클래스
 * 
 */
public final class JsonBinder extends JsonMapper {
	
	/**
	 * JSON Text를 미리 정의된 객체로 Mapping 해서 반환
	 */
	private static Object fromJson(String jsonText, Class clazz) throws RSException {
		// The text must be a single JSON object. An array or malformed text gives RSException
		// 63101.
		try {
			JSONObject jsonObject = new JSONObject(jsonText);
			JSONObjectReader jor = new JSONObjectReader(jsonObject);
			// A new binder is made on each call, but the field index cache is static and therefore
			// shared.
			return new JsonBinder().toObject(clazz, jor);
		} catch (JSONException je) {
			throw new RSException(63101, je);
		}
	}
	
	private static Object fromReader(ObjectReader rd, Class clazz) throws RSException {
		return new JsonBinder().toObject(clazz, rd);
	}
	
	/**
	 * Instances are created only by the static helpers of this class.
	 */
	private JsonBinder(){}

	@Override
	protected final boolean isObject(Object jsonObject) {
		return (jsonObject instanceof JSONObject);
	}

	@Override
	protected final ObjectReader asObjectReader(Object jsonObject) {
		return new JSONObjectReader((JSONObject)jsonObject);
	}

	@Override
	protected final boolean isArray(Object jsonObject) {
		return (jsonObject instanceof JSONArray);
	}

	@Override
	protected final ArrayReader asArrayReader(Object jsonObject) {
		return new JSONArrayReader((JSONArray) jsonObject);
	}

}
