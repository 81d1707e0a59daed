package hp.laserjet;

/**
 * Stand-in for the device platform's GUID class: a 128-bit id made of a 32-bit part, two 16-bit
 * parts and eight bytes. Two GUIDs are equal when all their parts are.
 */
public class GUID
{
	private int data1;
	private short data2;
	private short data3;
	private byte[] data4;

	public GUID(int data1, short data2, short data3, byte[] data4)
	{
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
		this.data4 = (byte[]) data4.clone();
	}

	public boolean equals(Object o)
	{
		if(!(o instanceof GUID))
			return false;
		GUID g = (GUID) o;
		return data1 == g.data1 && data2 == g.data2 && data3 == g.data3
			&& java.util.Arrays.equals(data4, g.data4);
	}

	public int hashCode()
	{
		return data1 ^ (data2 << 16) ^ data3 ^ java.util.Arrays.hashCode(data4);
	}

	/**
	 * The usual 8-4-4-4-12 hex form, e.g. 70a7472c-0a40-11d8-8ba6-00306e0af803.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(String.format("%08x-%04x-%04x-", data1, data2 & 0xffff, data3 & 0xffff));
		for(int i = 0; i < data4.length; i++)
		{
			if(i == 2)
				sb.append('-');
			sb.append(String.format("%02x", data4[i] & 0xff));
		}
		return sb.toString();
	}
}
