package com.raltetix.rs.resources;

/** The resource kinds that the server's mapping names ("drawable", "bool", "color", "integer", "string"). */
enum ResourceType implements ResourceKind {
	Drawable("drawable"), Bool("bool"), Color("color"), Integer("integer"), String("string");

	private final java.lang.String name;

	ResourceType(java.lang.String name) {
		this.name = name;
	}

	@Override
	public java.lang.String getName() {
		return name;
	}

	/** The kind of a mapping's type name, or null for a name that is none of them. */
	static ResourceType fromName(java.lang.String name) {
		for (ResourceType type : values()) {
			if (type.name.equals(name)) {
				return type;
			}
		}
		return null;
	}
}
