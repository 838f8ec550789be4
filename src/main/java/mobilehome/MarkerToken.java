/*
 * Has no members, and its private constructor blocks instances from other classes.
 */
package mobilehome;

public final class MarkerToken
{
  private MarkerToken()
  {
  }
}
