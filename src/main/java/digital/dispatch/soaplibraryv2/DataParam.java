/*
 * A name/value pair. The constructor stores an empty string in place of a null value, and toString
 * quotes both fields.
 */
package digital.dispatch.soaplibraryv2;

public class DataParam {
public String name;
public String value;


	public DataParam(String name, String value) {
		super();
		this.name = name;
		this.value = (value == null ? "" : value);
	}

	@Override
	public String toString() {
		return "DataParam{" +
				"name='" + name + '\'' +
				", value='" + value + '\'' +
				'}';
	}
}
