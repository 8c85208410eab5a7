package com.raltetix.rscommon.json;

import com.raltetix.rscommon.CommonController;
import com.raltetix.rscommon.exception.RSException;
import com.raltetix.rscommon.json.annotation.JsonField;
import com.raltetix.rscommon.json.model.JsonModel;

import java.lang.ref.SoftReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JsonMapper {
	protected static boolean debugEnabled = false;
	/**
	 * Maps a class to a SoftReference of its FieldIndex. Entries the GC clears are rebuilt on the
	 * next lookup.
	 */
	protected static Map cache = new HashMap();
	
	/**
	 * JSON 수신시에 원본데이터를 출력할것인지 여부를 설정한다.
	 */
	private static void setCustomConnection(boolean enable) {
		debugEnabled = enable;
	}
	
	/**
	 * JSON Text를 미리 정의된 객체로 Mapping 해서 반환
	 */
	protected final Object toObject(Class clazz, ObjectReader jsonObject) throws RSException {
		return bindFields(clazz, jsonObject);
    }
	
	/**
	 * Creates the instance and sets every field whose JSON key matches, ignoring case. Keys with
	 * no field are ignored, and fields with no key keep their defaults.
	 */
	private Object bindFields(Class clazz, ObjectReader key) throws RSException {
		try {
			List list = key.keys();
			
			FieldIndex fieldIndex = null;
			if(cache.containsKey(clazz) && ((SoftReference)cache.get(clazz)).get()!=null){
				fieldIndex = (FieldIndex) ((SoftReference)cache.get(clazz)).get();
			} else {
				fieldIndex = buildFieldIndex(clazz);
			}
			
			// The index is stored again on every call, cache hit or not.
			cache.put(clazz, new SoftReference(fieldIndex));

			// Needs an accessible no-arg constructor. Otherwise the result is 63103
			// (InstantiationException) or 63102 (IllegalAccessException).
			Object obj = clazz.newInstance();
			for(Object keyStr : list){
				if(debugEnabled) {"JSON KEY=".concat(String.valueOf(keyStr));
				CommonController.start();}
				
				if(fieldIndex.fields.containsKey(((String)keyStr).toUpperCase())){
					Field f = (Field) fieldIndex.fields.get(((String)keyStr).toUpperCase());
					Object objVal = key.get((String)keyStr);
					if(debugEnabled) {new StringBuilder("Field ").append(f.getName()).append(" type = ").append(f.getType());
					CommonController.start();}
					
					Type genericType = f.getGenericType();
					Object value = null;
					// For a field like List<Item>, Item becomes the element type. A nested generic
					// such as List<List<X>> fails the Class cast.
					if(genericType instanceof ParameterizedType) {
						Type[] parametrizedType = ((ParameterizedType) genericType).getActualTypeArguments();
						Type argType = parametrizedType[0]; // We assume there's only one type argument, and we want that one
		
						value = convertValue(objVal, f.getType(), (Class) argType);
					} else {
						value = convertValue(objVal, f.getType(), null);
					}
					
					f.set(obj, value);
				}
			}
			
			return obj;
		} catch (InstantiationException ie) {
			throw new RSException(63103, ie);
		} catch (IllegalAccessException iae) {
			throw new RSException(63102, iae);
		} 
	}
		
	private Object convertField(Object jsonObject, Field field) throws RSException, IllegalAccessException {
		Type genericType = field.getGenericType();
		if (genericType instanceof ParameterizedType) { 
			Type[] parametrizedType = ((ParameterizedType) genericType).getActualTypeArguments();
			Type argType = parametrizedType[0]; // We assume there's only one type argument, and we want that one
			
			return convertValue(jsonObject, field.getType(), (Class) argType);
		} else {
			return convertValue(jsonObject, field.getType(), null);
		}
	}

	/**
	 * Converts one parsed JSON value to the target type. Any mismatch raises RSException 63100.
	 */
	private Object convertValue(Object jsonObject, Class type, Class argType) throws RSException, IllegalAccessException {
		if(isArray(jsonObject)) {
			if(type.isArray() || List.class.isAssignableFrom(type)) {
				ArrayReader array = asArrayReader(jsonObject);
				int cnt = array.size();
				if(type.isArray()) {
					Class elementType = type.getComponentType();
					Object obj = Array.newInstance(elementType, cnt);
					for(int i=0;i<cnt;i++) {
						// Elements of a Java array are converted with no type argument.
						Array.set(obj, i, convertValue(array.get(i), elementType, null));
					}
					return obj;
				}
				else {
					List obj;
					
					if(List.class.isAssignableFrom(type) == false) {
						"Not Array either List? : ".concat(String.valueOf(type));
						CommonController.release();
						
						throw new RSException(63100, 
								"Not Array either List? : ".concat(String.valueOf(type)));
					}
					
					// A declared interface such as List cannot be instantiated, so an ArrayList is
					// used instead.
					try	{
						obj = (List) type.newInstance();
					} catch(InstantiationException ie) {
						obj = new ArrayList();
					}
					
					for(int i=0;i<cnt;i++) {
						obj.add(convertValue(array.get(i), argType, null));
					}
					return obj;
				}
			}else {
				throw new java.lang.ClassCastException("Expected array but not array type: " + type);
			}
		}else if(isObject(jsonObject)) {
			// Nested objects bind only to JsonModel subtypes.
			if( JsonModel.class.isAssignableFrom(type) ) {
				return bindFields(type, asObjectReader(jsonObject));
			}else {
				throw new RSException(63100, "JSONObject not matches " + type);
			}
		}else if(jsonObject instanceof String) {
			if(type.equals(String.class)) return jsonObject;
			else throw new RSException(63100, "String type not matches " + type);
		}else if(type.isPrimitive()) {
			if (jsonObject instanceof Boolean) {
				if(type.equals(Boolean.TYPE)) return jsonObject;
				else throw new RSException(63100, "Not a boolean type : " + type);
			} else if (jsonObject instanceof Double) {
				if(type.equals(Double.TYPE)) return jsonObject;
				else throw new RSException(63100, "Not a double type : " + type);
			} else if (jsonObject instanceof Long) {
				if(type.equals(Long.TYPE)) return jsonObject;
				else throw new RSException(63100, "Not a long type : " + type);
			} else if (jsonObject instanceof Integer) {
				// Integer values fit int or long fields, and Field.set widens them to long.
				// Doubles fit only double fields, and Longs only long fields.
				if(type.equals(Long.TYPE) || type.equals(Integer.TYPE)) return jsonObject;
				else throw new RSException(63100, "Not acceptable integer value : " + type);
			} else {
				throw new RSException(63100, "Can not determine data type : " + jsonObject);
			}
		}else {
			throw new RSException(63100, "JSON data is not acceptable type : " + jsonObject + " either Field is not primitive type " + type);
		}
	}
	
	protected abstract boolean isObject(Object jsonObject);
	protected abstract ObjectReader asObjectReader(Object jsonObject);
	protected abstract boolean isArray(Object jsonObject);
	protected abstract ArrayReader asArrayReader(Object jsonObject);
	
	/**
	 * Uses the same cache rules as bindFields: rebuild when missing or cleared, store every time.
	 */
	private static FieldIndex getFieldIndex(Class clazz) {
		FieldIndex fieldIndex = null;
		if(cache.containsKey(clazz) && ((SoftReference)cache.get(clazz)).get()!=null){
			fieldIndex = (FieldIndex) ((SoftReference)cache.get(clazz)).get();
		} else {
			fieldIndex = buildFieldIndex(clazz);
		}
		
		cache.put(clazz, new SoftReference(fieldIndex));
		return fieldIndex;
	}
	
	private static FieldIndex buildFieldIndex(Class clazz) {
		FieldIndex fieldIndex = new FieldIndex();
		// getFields returns public fields only, inherited ones included. Keys differing only in
		// case overwrite each other.
		for(Field field : clazz.getFields()) {
			JsonField jsonField = field.getAnnotation(JsonField.class);
			if(jsonField!=null) {
				fieldIndex.fields.put(jsonField.key().toUpperCase(), field);
				if(debugEnabled) {new StringBuilder("Target field: ").append(jsonField.key()).append(" => ").append(field.getName()); 
				CommonController.start();}
			}
		}
		
		return fieldIndex;
	}
}
