/*
 * Turns Java values into JSON text through JsonWriterI writers chosen by type. The constructor
 * keys concrete classes in writersByClass and appends entries for interfaces and Enum to the
 * ordered converters list. The nested writers cover object arrays, reflective beans, JSONAware and
 * JSONStreamAware values, enums, iterables and maps. Bean and map members go through writeMember,
 * and nested values go back through JsonWriter.writeValue.
 */
package app.json.writer;

import com.nimbusds.jose.shaded.json.JSONAware;
import com.nimbusds.jose.shaded.json.JSONAwareEx;
import com.nimbusds.jose.shaded.json.JSONStreamAware;
import com.nimbusds.jose.shaded.json.JSONStreamAwareEx;
import com.nimbusds.jose.shaded.json.JSONStyle;
import com.nimbusds.jose.shaded.json.reader.JsonWriterI;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import json2.JsonWriter;

public class JsonMapper {

	public static final StreamAwareWriter		streamAwareWriter	= new StreamAwareWriter();
	public static final StreamAwareExWriter	streamAwareExWriter	= new StreamAwareExWriter();
	public static final AwareExWriter		awareExWriter		= new AwareExWriter();
	public static final AwareWriter			awareWriter			= new AwareWriter();
	public static final JsonWriterI		iterableWriter		= new IterableWriter();
	public static final EnumWriter			enumWriter			= new EnumWriter();
	public static final JsonWriterI			mapWriter			= new MapWriter();
	public static final BeanWriter			beanWriter			= new BeanWriter();
	public static final ArrayWriter			arrayWriter			= new ArrayWriter();

	public final HashMap		writersByClass	= new HashMap();
	public final LinkedList	converters		= new LinkedList();

	/**
	 * Writes one key:value pair; callers add the braces and commas. A null key becomes the bare
	 * word null, and a key the style need not protect is written raw; otherwise the key is quoted
	 * and escaped.
	 */
	public static void writeMember(String key, Object value, Appendable out, JSONStyle options) throws IOException {
		if (key == null) {
			out.append("null");
		}else if (!options.mustProtectKey(key)) {
			out.append(key);
		}else {
			out.append('"');
			JSONStyle defaultOptions = JsonWriter.defaultOptions;
			options.escape(key, out);
			out.append('"');
		}

		out.append(':');

		if (value instanceof String) {
			options.writeString(out, (String) value);
		}else {
			JsonWriter.writeValue(value, out, options);
		}
	}

	/**
	 * Each Ex interface is appended ahead of the interface it extends, and the list keeps this
	 * order.
	 */
	public JsonMapper() {
		registerWriter(new AssetTypeSwitchMap(0), new Class[] { String.class });

		registerWriter(new AssetTypeSwitchMap(1), new Class[] { Boolean.class });

		registerWriter(new AssetTypeSwitchMap(2), new Class[] { Double.class });

		registerWriter(new AssetTypeSwitchMap(3), new Class[] { Date.class });

		registerWriter(new AssetTypeSwitchMap(4), new Class[] { Float.class });

		registerWriter(new AssetTypeSwitchMap(5), new Class[] { Integer.class, Long.class, Byte.class, Short.class, BigInteger.class });

		registerWriter(new AssetTypeSwitchMap(6), new Class[] { Boolean.class });

		registerWriter(new AssetTypeSwitchMap(7), new Class[] { Boolean.class });

		// Primitive arrays get their own writers because an int[] or double[] cannot be cast to
		// Object[], which ArrayWriter requires.
		registerWriter(new AssetTypeSwitchMap(8), new Class[] { int[].class });

		registerWriter(new AssetTypeSwitchMap(9), new Class[] { short[].class });

		registerWriter(new AssetTypeSwitchMap(10), new Class[] { long[].class });

		registerWriter(new AssetTypeSwitchMap(11), new Class[] { float[].class });

		registerWriter(new AssetTypeSwitchMap(12), new Class[] { double[].class });

		registerWriter(new AssetTypeSwitchMap(13), new Class[] { boolean[].class });

		addConverter(JSONStreamAwareEx.class, streamAwareExWriter);
		addConverter(JSONStreamAware.class, streamAwareWriter);
		addConverter(JSONAwareEx.class, awareExWriter);
		addConverter(JSONAware.class, awareWriter);
		addConverter(Map.class, mapWriter);
		addConverter(Iterable.class, iterableWriter);
		addConverter(Enum.class, enumWriter);
	}

	/**
	 * This appends and never replaces, so adding the same type twice leaves two entries in call
	 * order.
	 */
	public final void addConverter(Class valueType, JsonWriterI writer) {
		WriterEntry e = new WriterEntry();
		e.valueType = valueType;
		e.writer = writer;
		converters.addLast(e);
	}

	/**
	 * Maps each listed class to the same writer. HashMap.put replaces an earlier writer for a
	 * class, so the latest registration is the one kept.
	 */
	public final void registerWriter(JsonWriterI writer, Class... types) {
		for (int i = 0; i < types.length; i++) {
			writersByClass.put(types[i], writer);
		}
	}

	private static final class ArrayWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) throws IOException {
			// Calling getClass throws NullPointerException before any output if options is null.
			options.getClass();
			options.arrayStart(out);
			boolean isFirst = true;
			Object[] objects = (Object[]) value;
			int ii = 0;

			while (ii < objects.length) {
				Object child = objects[ii];

				// For two elements this writes arrayStart's output, the first element, a comma,
				// the second element, then ]. An empty array gets only the two ends.
				if (isFirst) {
					isFirst = false;
				}else {
					out.append(',');
				}

				JsonWriter.writeValue(child, out, options);
				ii++;
			}

			out.append(']');
		}
	}

	private static final class BeanWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) {
			// Here isFirst starts false and becomes true once a member is written, and a comma is
			// written only while it is true.
			boolean isFirst = false;
			try {
				Class valueClass = value.getClass();
				options.getClass();
				out.append('{');
				while (valueClass != Object.class) {
					Class klass1 = valueClass;
					Field ffds10 = null;
					Field[] declaredFields = klass1.getDeclaredFields();
					int nArray = declaredFields.length;
					int kk = 0;
					while (kk < nArray) {
						ffds10 = declaredFields[kk];
						int mds1 = ffds10.getModifiers();
						// skip static, final and transient fields
						if ((mds1 & (0x00000008 | 0x00000010 | 0x00000080)) <= 0) {
							Object result2;
							// Public fields are read directly. Any other field needs a
							// zero-argument accessor declared on the field's own class, because
							// getDeclaredMethod searches no other class.
							if ((mds1 & Modifier.PUBLIC) > 0) {
								result2 = ffds10.get(value);
							}else {
								Method nds;
								String beanName = ffds10.getName();
								int s = beanName.length();
								// The accessor name is get plus the field name, with an ASCII
								// lowercase first letter raised by 32. For example, the field name
								// gives getName, while _id stays get_id.
								char[] tmpArray = new char[3 + s];
								int i = 1;
								tmpArray[0] = 'g';
								tmpArray[1] = 'e';
								tmpArray[2] = 't';
								char tmpChar = beanName.charAt(0);
								int n = tmpChar;
								if (n >= 97 && n <= 122) {
									tmpArray[3] = (char) (tmpChar - 32);
								}else {
									tmpArray[3] = tmpChar;
								}

								while (i < s) {
									tmpArray[i + 3] = beanName.charAt(i);
									i++;
								}

								beanName = new String(tmpArray);
								nds = null;

								try {
									nds = klass1.getDeclaredMethod(beanName);
								}catch (Exception e) {
									nds = null;
								}

								// Only boolean and Boolean fields that have no get accessor fall
								// back to is, so a field named active gives isActive.
								if (nds == null && (ffds10.getType() == Boolean.TYPE || ffds10.getType() == Boolean.class)) {
									String public_name = ffds10.getName();
									int length = public_name.length();
									char[] mutableString = new char[2 + length];
									int i1 = 1;
									mutableString[0] = 'i';
									mutableString[1] = 's';
									char ch = public_name.charAt(0);
									int c = ch;
									if (c >= 97 && c <= 122) {
										mutableString[2] = (char) (ch - 32);
									}else {
										mutableString[2] = ch;
									}
									while (i1 < length) {
										mutableString[i1 + 2] = public_name.charAt(i1);
										i1++;
									}
									try {
										nds = klass1.getDeclaredMethod(new String(mutableString));
									}catch (Exception e) {
										nds = null;
									}
								}
								// A non-public field without an accessor is skipped and not
								// written as null.
								if (nds == null) {
									kk++;
									continue;
								}
								result2 = nds.invoke(value);
							}
							if (result2 != null || !options.ignoreNull()) {
								if (isFirst) {
									out.append(',');
								}else {
									isFirst = true;
								}
								writeMember(ffds10.getName(), result2, out, options);
							}
						}
						kk++;
					}
					valueClass = valueClass.getSuperclass();
				}
				out.append('}');
				return;
			}catch (Exception e1) {
				throw new RuntimeException(e1);
			}
		}
	}

	private static final class AwareExWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) throws IOException {
			out.append(((JSONAwareEx) value).toJSONString(options));
		}
	}

	/**
	 * This calls the no-argument toJSONString, so the style has no effect on the output.
	 */
	private static final class AwareWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) throws IOException {
			out.append(((JSONAware) value).toJSONString());
		}
	}

	/**
	 * Writes name() rather than toString(), so an overridden toString does not change the output.
	 */
	private static final class EnumWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) throws IOException {
			options.writeString(out, ((Enum) value).name());
		}
	}

	private static final class IterableWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) throws IOException {
			Iterable iterable = (Iterable) value;
			options.getClass();
			options.arrayStart(out);
			boolean isFirst = true;
			Iterator iter = iterable.iterator();
			while (iter.hasNext()) {
				Object value1 = iter.next();
				if (isFirst) {
					isFirst = false;
				}else {
					out.append(',');
				}
				// A null element is written as the literal null without calling writeValue.
				if (value1 == null) {
					out.append("null");
				}else {
					JsonWriter.writeValue(value1, out, options);
				}
			}
			out.append(']');
		}
	}

	/**
	 * Keys come from toString, so a null key throws NullPointerException. If entries a=1 and
	 * b=null are written under a null-ignoring style, only a is output and no stray comma appears.
	 */
	private static final class MapWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) throws IOException {
			Map map = (Map) value;
			options.getClass();
			out.append('{');
			boolean isFirst = true;
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				Object value1 = entry.getValue();
				if (value1 != null || !options.ignoreNull()) {
					if (isFirst) {
						isFirst = false;
					}else {
						out.append(',');
					}
					writeMember(entry.getKey().toString(), value1, out, options);
				}
			}
			out.append('}');
		}
	}

	private static final class StreamAwareExWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) throws IOException {
			((JSONStreamAwareEx) value).writeJSONString(out, options);
		}
	}

	/**
	 * Calls the value's one-argument writeJSONString, so the style is not passed on.
	 */
	private static final class StreamAwareWriter implements JsonWriterI {
		public final void writeJSONString(Object value, Appendable out, JSONStyle options) throws IOException {
			((JSONStreamAware) value).writeJSONString(out);
		}
	}

}
