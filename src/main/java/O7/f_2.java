package O7;

import android.os.IInterface;

/**
 * Callback surface. The only method is the one e_2 forwards transaction code 8 to.
 */
public interface f_2 extends IInterface {
  void H(l_2 response);
}
