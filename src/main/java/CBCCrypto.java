/**
 * Pairs a cipher's output with the IV it reported, which is null for ECB.
 */
public class CBCCrypto {
	private byte[] critto;
	private byte[] iv;

	public CBCCrypto(byte[] critto, byte[] iv) {
		this.critto= critto;
		this.iv= iv;
	}

	public byte[] getCritto() {
		return critto;
	}

	public byte[] getIV() {
		return iv;
	}
}
