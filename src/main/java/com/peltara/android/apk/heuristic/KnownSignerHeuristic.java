package com.peltara.android.apk.heuristic;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.definition.v3.SignatureTable;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.heuristic.SignatureHeuristic;

/**
 * Checks whether a {@link ApkFile} contains a known signature.
 */
public class KnownSignerHeuristic extends SignatureHeuristic {

  /**
   * Constructs a new known signer heuristic using the supplied signature database.
   *
   * @param sigTable signature table used for checking for known signers
   */
  public KnownSignerHeuristic(SignatureTable sigTable) {
    // The 2 is passed to SignatureHeuristic together with the table, and its meaning is defined
    // there.
    super(sigTable, 2);
  }

  public boolean canApply(IScannableResource resource) {
    return resource instanceof ApkFile;
  }

  /**
   * Evaluates each signature found in the resource.
   */
  @Override
  public void evaluate(IScannableResource resource, IScanContext ctx) {
    // Resources other than ApkFile are skipped silently. Only a direct call to
    // extractSignaturesFrom throws for them.
    if (canApply(resource)) {
      // Loop through found signatures
      byte[][] signatures = extractSignaturesFrom(resource);
      // An APK with no signatures, whether a null array or an empty one, produces no evaluations.
      if (signatures != null) {
        for (byte[] signature : signatures) {
          evaluate(signature, resource, ctx);
        }
      }
    }
  }

  /**
   * Get the signatures to evaluate for this heuristic.
   * Can be overridden.  Default impl will use the {@code ApkFile} property {@code signatures}
   *
   * @param resource resource to read the signatures from; must be an {@code ApkFile}
   *
   * @return the signatures of the APK file
   * @throws IllegalArgumentException if the resource is not an {@code ApkFile}
   */
  public byte[][] extractSignaturesFrom(IScannableResource resource) {
    // Subclasses that override this method take over the type check as well.
    if (resource instanceof ApkFile) {
      ApkFile apkFile = (ApkFile) resource;
      return apkFile.getSignatures();
    }
    throw new IllegalArgumentException(
        this.getClass().getName() + " cannot evaluate " + resource.getClass().getName());
  }

  @Override
  public boolean isOverridable() {
    return true;
  }
}
