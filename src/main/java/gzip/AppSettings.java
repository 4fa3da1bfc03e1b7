/*
 * Wraps one value behind an int tag that the constructor sets: 1 for a Source, 2 for a GzipInput,
 * 3 for a list of strings, 4 for a ResourceLoader and 5 for an InputStream. Each method casts
 * value to the type it needs, so it must only be called on an instance built with that type. The
 * gzip readers take bytes from the buffer first, then from the source, and feed each byte to the
 * CRC and to totalRead.
 */
package gzip;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.CRC32;
public final class AppSettings implements StreamProvider {

    public int kind;
    public Object value;

public AppSettings(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}
	
	// Skips x bytes of the gzip input while still feeding them into the CRC.
public static void skipBytes(AppSettings appSettings, int x) {
		// Buffered bytes lie between pos and limit. For example, with 100 buffered and x of 700,
		// 100 bytes come from the buffer and 600 from the source, read in chunks of 512 and 88.
		int bufRemaining = ((GzipInput)appSettings.value).limit - ((GzipInput)appSettings.value).pos;
		int rest = x;
		
		if (bufRemaining > 0) {
			// First read from buffer
			int fromBuf = Math.min(bufRemaining, x);
			CRC32 crc = ((GzipInput)appSettings.value).crc;
			crc.update(((GzipInput)appSettings.value).buffer, ((GzipInput)appSettings.value).pos, fromBuf);
			((GzipInput)appSettings.value).pos += fromBuf;
			rest = x - fromBuf;
		}
		if (rest > 0) {
			byte[] tempBuf = new byte[512];
			int remaining = rest;
			while (remaining > 0) {
				int n = Math.min(remaining, tempBuf.length);
				((GzipInput)appSettings.value).source.readFully(tempBuf, 0, n);
				((GzipInput)appSettings.value).crc.update(tempBuf, 0, n);
				remaining -= n;
			}
		}
		((GzipInput)appSettings.value).totalRead += x;
	}
	@Override
	public String toString() {
		switch(kind) {
			case 3:
				// Only the list kind prints its contents. Other kinds fall back to Object's form.
				return ((ArrayList<String>)value).toString(); 
			default:
				return super.toString();
		}
	}
	public AppSettings(Source value) {
		this(1, value);
	}
	public AppSettings(GzipInput value) {
		this(2, value);
	}
	public AppSettings() {
		this(3, new ArrayList<>());
	}
	public void addValue(Object value) {
		((ArrayList<String>)this.value).add(String.valueOf(value));
	}
	public void addPair(Object value, String key) {
		((ArrayList<String>)this.value).add(key + "=" + value);
	}

	public AppSettings(ResourceLoader value) {
		this(4, value);
	}
	public Result lookup(Request request) {
		Lookup lookup  = ((ResourceLoader)value).lookup;
		 // A closed loader returns its empty result without doing any lookup.
		 if (((ResourceLoader)value).closed.get()) {
	            return((ResourceLoader)value).emptyResult;
	        }
	        // With no lookup yet, a kind-4 task for this instance is queued, and the caller gets
	        // the empty result.
	        if (lookup == null) {
					((ResourceLoader)value).executor.execute(new Task(4, AppSettings.this));
		            return ((ResourceLoader)value).emptyResult;
	        }
	        var d = lookup.find(request);
	        var result = Resolver.resolve(d, Boolean.TRUE.equals(request.settings.cacheable));
        return result != null ?  result: ((ResourceLoader)value).emptyResult;
	        
	}
	public void release() {
		// Only the release that brings the count to zero destroys the resource.
		if (((SharedResource)value).refCount.decrementAndGet() == 0) {
			SharedResource.destroy(((SharedResource)value));
		}
	}
	
	public int readUnsignedByte() {
		int b;
		if (((GzipInput)value).limit - ((GzipInput)value).pos > 0) {
			b = ((GzipInput)value).buffer[((GzipInput)value).pos++] & 0xFF;
		} else {
			b = ((GzipInput)value).source.readUnsignedByte();
		}
		((GzipInput)value).crc.update(b);
		((GzipInput)value).totalRead++;
		return b;
	}
	public int readShortLE() {
		// The first byte is the low one, so 0x34 followed by 0x12 gives 0x1234.
		return readUnsignedByte() | (readUnsignedByte() << 8);
	}
	public int available() {
		return ((GzipInput)value).limit - ((GzipInput)value).pos + ((GzipInput)value).source.available;
	}
	@Override
	public InputStream next() {
		// The stream is handed out once, and value is cleared so that a later call returns null.
		InputStream result = (InputStream)value;
		value = null;
		return result;
	}
	public AppSettings(InputStream value) {
		this(5, value);
	}
}
