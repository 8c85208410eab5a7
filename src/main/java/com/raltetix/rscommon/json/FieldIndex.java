package com.raltetix.rscommon.json;

import java.util.HashMap;
import java.util.Map;

/**
 * Class 구조에 대한 정보를 캐시하는 클래스
 * 
 */
public final class FieldIndex {
	/**
	 * The fields map holds upper-cased JSON keys mapped to Field objects, built once per class by
	 * buildFieldIndex.
	 */
	protected FieldIndex(){}
	
	/**
	 * 필드 리스트를 최초 한번만 구성해둬서, 계속해서 사용하기 위한 클래스
	 *
	 */
	public Map fields = new HashMap();
}
