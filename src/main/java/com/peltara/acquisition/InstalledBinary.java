package com.peltara.acquisition;

import com.peltara.newsroom.investigation.apk.ApkProfile;

import java.io.IOException;

/**
 * Acquire from a device binary artifact that is currently installed on the device
 */
public class InstalledBinary extends BinaryArtifact {
	/**
	 * Takes the SHA-1 as given; fromApkProfile passes the hex form.
	 */
	public InstalledBinary(String sha1, long size, String path) {
		super(sha1, size, path);
	}

	/**
	 * Get a InstalledBinary from an APK Profile
	 *
	 * @param apkProfile the ApkProfile to pull stats from
	 * @return a new InstalledBinary
	 */
	public static InstalledBinary fromApkProfile(ApkProfile apkProfile) {
		return new InstalledBinary(apkProfile.getHexSha1(), apkProfile.getSize(), apkProfile.getPath());
	}

	@Override
	public byte[] getChunk(int startOffset, int endOffset) throws ChunkNotFoundException, ChunkIoException, IOException {
		// Installed binaries read their bytes straight from the path without extra lookup.
		return readChunk(startOffset, endOffset);
	}

	@Override
	public boolean isReplaceable() {
		// Always reports that this artifact can be replaced.
		return true;
	}

	@Override
	public String getInstalledPath() {
		// The installed path is the same as the artifact path.
		return getPath();
	}

	@Override
	public String toString() {
		return "InstalledBinary{" +
				"mSha1='" + getSha1() + '\'' +
				", mSize=" + getSize() +
				", mPath='" + getPath() + '\'' +
				'}';
	}
}
