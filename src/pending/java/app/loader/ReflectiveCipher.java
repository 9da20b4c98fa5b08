/*
 * Wraps a delegate Transform with a state buffer, reaching each delegate and helper operation
 * through reflection on class and method names decoded at call time from code-point strings, using
 * keys mixed from seed values. The constructor asks the delegate for a length, sizes the state
 * buffer to it from the given data, and keeps a copy as the initial vector that reset restores.
 * encryptBlock runs the delegate on the input, passes its output and the state to a static
 * five-argument helper, then stores the input as the next state. decryptBlock runs the helper
 * first, runs the delegate in place on the state, and copies the result out. Encryption results
 * therefore depend on the calls made since construction or the last reset.
 */
package app.loader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectiveCipher implements Transform
{
   /**
    * The object that every reflected cipher call is invoked on; reset also calls a no-argument
    * method on it.
    */
   public final Transform delegate;
   /**
    * Holds the state. Its length is fixed at construction, is what getBlockSize reports, and its
    * contents are overwritten from the input after each encryptBlock.
    */
   public final byte[] buffer;
   /**
    * Snapshot of buffer taken right after construction; reset copies it back, so it must keep
    * buffer's length and nothing writes to it after the constructor.
    */
   public final byte[] initialVector;

   /**
    * Invokes a reflected no-argument method on cipher and uses its Integer result as the state
    * length. data is copied into a new array of that length, truncated if longer and zero-padded
    * if shorter. A negative result ends in NegativeArraySizeException and a non-Integer one in
    * ClassCastException.
    */
   public ReflectiveCipher(
         byte[] data,
         Transform cipher
   ) throws Throwable
   {
      this.delegate = cipher;

      // Decode the target type name
      int seed = 0x3c8c9f1c ^ 0x3c8cdcd1;
      int base = BaseSeed.value();
      // Only the low 16 bits of the mixed seed survive the short cast.
      short key = (short)(seed ^ base);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while(reader.hasNext())
      {
         int codePoint = reader.next();
         CharCodec codec = CharCodec.forChar(codePoint);
         int value = codec.toValue(codePoint);
         short[] mask = KeyTable.MASK;
         // Since + binds tighter than ^, the subtracted offset is mask[i % mask.length] ^ (key +
         // i); with mask entry 6, key 1 and position 2 it is 6 ^ 3 = 5. The modulo reuses the mask
         // cyclically for names longer than it.
         codes[length] = codec.fromValue(value - (mask[length % mask.length] ^ key + length));
         length++;
      }

      // Only the decoded code points from 0 up to length form the name; a wrong decode fails here
      // with ClassNotFoundException.
      Class<?> type = Class.forName(new String(codes,0,length));
      Class<?>[] parameters = {};
      Object[] arguments = {};
      int nameSeed = NameSeed.value();
      int nameKey = nameSeed ^ 0x6d4c3fd6;
      int baseKey = BaseSeed.value();
      // getMethod finds only public methods, inherited ones included, and here only one with an
      // empty parameter list.
      Method method = type.getMethod(StringDecoder.decode("",(short)(baseKey ^ nameKey)),parameters);
      Object result;
      try
      {
         method.setAccessible(true);
         result = method.invoke(cipher,arguments);
      }
      catch(InvocationTargetException e)
      {
         // Unwraps the reflection wrapper so callers see the exception the target method itself
         // threw.
         throw e.getCause();
      }

      this.buffer = Arrays.copyOf(data,((Integer)(result)).intValue());
      // Cloned after the copy, so the initial vector holds the padded or truncated bytes rather
      // than sharing the caller's array.
      this.initialVector = this.buffer.clone();
   }

   /**
    * Restores the state before calling a no-argument method on the delegate. Any throwable escapes
    * unchanged through rethrow, including checked ones.
    */
   @Override
   public void reset()
         throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
   {
      try
      {
         // Copies in place rather than reassigning, because buffer is final and the same array is
         // passed to the helper and the delegate later.
         System.arraycopy(this.initialVector,0,this.buffer,0,this.buffer.length);

         Transform cipher = this.delegate;
         int classKey = ClassSeed.value() ^ 0xb3651cd0;
         int mix = MixSeed.value();
         Class<?> type = Class.forName(LabelDecoder.decode("",(short)(mix ^ classKey)));
         Class<?>[] parameters = {};
         Object[] arguments = {};
         int shift = ShiftSeed.value();
         Method method = type.getMethod(SymbolDecoder.decode("",
               (short)(MixSeed.value() ^ (shift ^ 0x4efa2ae9))),parameters);
         try
         {
            method.setAccessible(true);
            // The result is ignored; only the call's effect on the delegate matters.
            method.invoke(cipher,arguments);
         }
         catch(InvocationTargetException e)
         {
            throw e.getCause();
         }
      }
      catch(Throwable undeclared)
      {
         // rethrow never returns normally. The throw only satisfies the compiler, and the original
         // throwable reaches the caller unwrapped.
         throw rethrow(undeclared);
      }
   }

   /**
    * Gets size from a reflected no-argument method on this object and runs the delegate's
    * four-argument method from data at offset into buffer. It then hands buffer and the state to
    * the static helper and finally stores size input bytes as the next state. blockSize is passed
    * as the start index in buffer, and size bytes must fit at data[offset] or arraycopy throws
    * IndexOutOfBoundsException.
    */
   @Override
   public int encryptBlock(
         byte[] data,
         int offset,
         byte[] buffer,
         int blockSize
   ) throws ClassNotFoundException,
         IllegalAccessException,
         NoSuchMethodException
   {
      try
      {
         // Decode the type name of the size lookup
         int typeSeed = ~-1532829304 & 0x5b5d3875 | ~1532835957 & 0xa4a2e188;
         int shift = ShiftSeed.value();
         short typeKey = (short)(shift ^ typeSeed);
         int[] typeCodes = new int["".length()];
         CodePointReader typeReader = new CodePointReader("");
         int typeLength = 0;
         while(typeReader.hasNext())
         {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            int step = typeKey + typeKey;
            // The subtracted offset is 2 * typeKey + i; key 3 at position 4 subtracts 10.
            typeCodes[typeLength] = codec.fromValue(value - (step + typeLength));
            typeLength++;
         }

         Class<?> type = Class.forName(new String(typeCodes,0,typeLength));
         Class<?>[] parameters = {};
         Object[] arguments = {};

         // Decode the method name of the size lookup
         int base = BaseSeed.value();
         int nameSeed = base ^ 0x2a2e0b1;
         int mix = MixSeed.value();
         short nameKey = (short)(nameSeed ^ mix);
         int[] nameCodes = new int["".length()];
         CodePointReader nameReader = new CodePointReader("");
         int nameLength = 0;
         while(nameReader.hasNext())
         {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // Here the offset is 3 * nameKey + i, so key 2 at position 1 subtracts 7.
            int step = nameKey + nameKey + nameKey + nameLength;
            nameCodes[nameLength] = codec.fromValue(value - step);
            nameLength++;
         }

         Method method = type.getMethod(new String(nameCodes,0,nameLength),parameters);
         Object result;
         try
         {
            method.setAccessible(true);
            // Invoked on this wrapper, not on the delegate, so the size comes from this object's
            // own public method; it must return an Integer.
            result = method.invoke(this,arguments);
         }
         catch(InvocationTargetException e)
         {
            throw e.getCause();
         }

         int size = ((Integer)(result)).intValue();

         Transform cipher = this.delegate;

         // Decode the delegate's type name
         int cipherSeed = 0x5386ea10 ^ 0xc2a50f4 ^ 0x5faca69b;
         short cipherStep = (short)(BaseSeed.value() ^ (0x5257b02 ^ 0x5256562));
         int cipherBase = BaseSeed.value();
         short cipherKey = (short)(cipherSeed ^ cipherBase);
         int[] cipherCodes = new int["".length()];
         CodePointReader cipherReader = new CodePointReader("");
         int cipherLength = 0;
         while(cipherReader.hasNext())
         {
            int codePoint = cipherReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            int difference = value - (cipherStep + cipherLength);
            // The net change per position is cipherKey - (cipherStep + i); with key 10, step 4 and
            // position 1, the code point value rises by 5.
            cipherCodes[cipherLength] = codec.fromValue(difference + cipherKey);
            cipherLength++;
         }

         type = Class.forName(new String(cipherCodes,0,cipherLength));
         // Parameter types must match exactly and in order, with primitive int, or getMethod
         // throws NoSuchMethodException.
         parameters = new Class[4];
         parameters[0] = byte[].class;
         parameters[1] = int.class;
         parameters[2] = byte[].class;
         parameters[3] = int.class;
         arguments = new Object[4];
         arguments[0] = data;
         arguments[1] = Integer.valueOf(offset);
         arguments[2] = buffer;
         arguments[3] = Integer.valueOf(blockSize);
         int callBase = 0x30358bdc ^ 0x59575d61;
         int callSeed = callBase ^ 0x6962b4d6;
         int callName = NameSeed.value();
         method = type.getMethod(TokenDecoder.decode("",(short)(callSeed ^ callName)),parameters);
         try
         {
            method.setAccessible(true);
            // The delegate's return value is ignored; its output is expected in buffer for the
            // helper step that follows.
            method.invoke(cipher,arguments);
         }
         catch(InvocationTargetException e)
         {
            throw e.getCause();
         }

         int helperBase = (0x41996cbf | 0x4fa4e4f2) & (~1100573887 | ~1336206578);
         int helperSeed = helperBase ^ 0xf1c269ed;
         int helperMix = MixSeed.value();
         type = Class.forName(StringDecoder.decodeStepped("",
               (short)(helperMix ^ helperSeed),(short)(MixSeed.value() ^ (0x642a68c0 ^ 0x9bd58866))));
         parameters = new Class[5];
         parameters[0] = byte[].class;
         parameters[1] = int.class;
         parameters[2] = byte[].class;
         parameters[3] = int.class;
         parameters[4] = int.class;
         arguments = new Object[5];
         arguments[0] = buffer;
         arguments[1] = Integer.valueOf(blockSize);
         arguments[2] = this.buffer;
         arguments[3] = Integer.valueOf(0);
         arguments[4] = Integer.valueOf(size);
         int firstSeed = ~-1890500142 & 0x70aefbab | ~1890515883 & 0x8f5141d2;
         int secondBase = 0x61ecf9 ^ 0x46248e6f;
         int secondSeed = secondBase ^ 0xb9bae172;
         int firstPair = PairSeed.value();
         int secondPair = PairSeed.value();
         // getDeclaredMethod finds a method of any access, but only if it is declared directly in
         // that class; setAccessible below allows a non-public one to be called.
         method = type.getDeclaredMethod(PairDecoder.decode("",
               (short)(firstPair ^ firstSeed),(short)(secondPair ^ secondSeed)),parameters);
         try
         {
            method.setAccessible(true);
            // The null receiver requires the helper to be static, otherwise invoke throws
            // NullPointerException.
            method.invoke(null,arguments);
         }
         catch(InvocationTargetException e)
         {
            throw e.getCause();
         }

         // This runs after the helper so the helper sees the previous state; copying earlier would
         // hand it this block's input instead.
         System.arraycopy(data,offset,this.buffer,0,size);
         // Returns size, the state length, not the blockSize argument.
         return size;
      }
      catch(Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Reverses the order of encryptBlock. After size is obtained from this object, the static
    * helper receives the state and size bytes of data at offset. The delegate then runs in place
    * on the state, and size bytes of the state are copied into buffer starting at index blockSize.
    * Nothing here copies the input into the state.
    */
   @Override
   public int decryptBlock(
         byte[] data,
         int offset,
         byte[] buffer,
         int blockSize
   ) throws ClassNotFoundException,
         IllegalAccessException,
         NoSuchMethodException
   {
      try
      {
         int lookup = LookupSeed.value();
         int lookupKey = lookup ^ 0x59911b20;
         int mix = MixSeed.value();
         Class<?> type = Class.forName(KeyTable.decode("",(short)(lookupKey ^ mix)));
         Class<?>[] parameters = {};
         Object[] arguments = {};

         // Decode the method name of the size lookup
         int nameSeed = (0x2ecf6613 | 0x733d1e70) & (~785344019 | ~1933385328) ^ 0x5df248e9;
         int name = NameSeed.value();
         short nameKey = (short)(name ^ nameSeed);
         int[] nameCodes = new int["".length()];
         CodePointReader nameReader = new CodePointReader("");
         int nameLength = 0;
         while(nameReader.hasNext())
         {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            int step = nameKey + nameKey + nameLength;
            // Here the offset is added rather than subtracted: value + 2 * nameKey + i.
            nameCodes[nameLength] = codec.fromValue(step + value);
            nameLength++;
         }

         Method method = type.getMethod(new String(nameCodes,0,nameLength),parameters);
         Object result;
         try
         {
            method.setAccessible(true);
            result = method.invoke(this,arguments);
         }
         catch(InvocationTargetException e)
         {
            throw e.getCause();
         }

         int size = ((Integer)(result)).intValue();

         // Decode the helper's type name
         int helperBase = 0x720699c ^ 0x3921b0ec;
         int helperSeed = helperBase ^ 0xc1fe1fda;
         int helperStepSeed = (0x5bbf4639 | 0xa440fe01) & (~1539262009 | ~-1539244543);
         int helperClass = ClassSeed.value();
         short helperKey = (short)(helperClass ^ helperSeed);
         int helperStepClass = ClassSeed.value();
         short helperStep = (short)(helperStepClass ^ helperStepSeed);
         int[] helperCodes = new int["".length()];
         CodePointReader helperReader = new CodePointReader("");
         int helperLength = 0;
         while(helperReader.hasNext())
         {
            int codePoint = helperReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // * binds tighter than ^, so step is (i * helperStep) ^ helperKey; position 3, step 5
            // and key 1 give 15 ^ 1 = 14, which is added to the code point value.
            int step = helperLength * helperStep ^ helperKey;
            helperCodes[helperLength] = codec.fromValue(step + value);
            helperLength++;
         }

         type = Class.forName(new String(helperCodes,0,helperLength));
         parameters = new Class[5];
         parameters[0] = byte[].class;
         parameters[1] = int.class;
         parameters[2] = byte[].class;
         parameters[3] = int.class;
         parameters[4] = int.class;
         arguments = new Object[5];
         arguments[0] = this.buffer;
         arguments[1] = Integer.valueOf(0);
         arguments[2] = data;
         arguments[3] = Integer.valueOf(offset);
         arguments[4] = Integer.valueOf(size);
         int firstSeed = (0x785ae370 | 0x302c2eef) & (~2019222384 | ~808201967) ^ 0xb7893094;
         int secondBase = 0x6381286e ^ 0x662c39f3;
         int secondSeed = secondBase ^ 0xfa52a101;
         int firstPair = PairSeed.value();
         int secondPair = PairSeed.value();
         method = type.getDeclaredMethod(IndexDecoder.decode("",
               (short)(firstSeed ^ firstPair),(short)(secondSeed ^ secondPair)),parameters);
         try
         {
            method.setAccessible(true);
            // A static call, like the helper call in encryptBlock, but with the state as the first
            // array and the input as the second.
            method.invoke(null,arguments);
         }
         catch(InvocationTargetException e)
         {
            throw e.getCause();
         }

         Transform cipher = this.delegate;

         // Decode the delegate's type name
         int cipherBase = (0x2163b717 | 0x36fb8c56) & (~560183063 | ~922455126);
         int cipherStepSeed = ~671843492 & 0x280b8d18 | ~671845656 & 0x280b84a4;
         short cipherKey = (short)(NameSeed.value() ^ (cipherBase ^ 0x17982f54));
         int cipherName = NameSeed.value();
         short cipherStep = (short)(cipherStepSeed ^ cipherName);
         int[] cipherCodes = new int["".length()];
         CodePointReader cipherReader = new CodePointReader("");
         int cipherLength = 0;
         while(cipherReader.hasNext())
         {
            int codePoint = cipherReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // This is the same (i * step) ^ key offset as the helper name, but it is subtracted.
            cipherCodes[cipherLength] = codec.fromValue(codec.toValue(codePoint) - (cipherLength * cipherStep ^ cipherKey));
            cipherLength++;
         }

         type = Class.forName(new String(cipherCodes,0,cipherLength));
         parameters = new Class[4];
         parameters[0] = byte[].class;
         parameters[1] = int.class;
         parameters[2] = byte[].class;
         parameters[3] = int.class;
         arguments = new Object[4];
         arguments[0] = this.buffer;
         arguments[1] = Integer.valueOf(0);
         // The same array at offset 0 is both input and output, so the delegate transforms the
         // state in place.
         arguments[2] = this.buffer;
         arguments[3] = Integer.valueOf(0);

         // Decode the delegate's method name
         int methodBase = (0x10497006 | 0xba4f000) & (~273248262 | ~195358720);
         int methodSeed = methodBase ^ 0xe412027c;
         int methodMix = MixSeed.value();
         short methodKey = (short)(methodMix ^ methodSeed);
         short methodStep = (short)(MixSeed.value() ^ ((0x5273d486 | 0x18af58d4) & (~1383322758 | ~414144724) ^ 0xb5230276));
         int[] methodCodes = new int["".length()];
         CodePointReader methodReader = new CodePointReader("");
         int methodLength = 0;
         while(methodReader.hasNext())
         {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            short[] mask = KeyTable.MASK;
            // Since * and + bind tighter than ^, the offset is mask[i % mask.length] ^ (i *
            // methodStep + methodKey).
            methodCodes[methodLength] = codec.fromValue(value - (mask[methodLength % mask.length] ^ methodLength * methodStep + methodKey));
            methodLength++;
         }

         method = type.getMethod(new String(methodCodes,0,methodLength),parameters);
         try
         {
            method.setAccessible(true);
            method.invoke(cipher,arguments);
         }
         catch(InvocationTargetException e)
         {
            throw e.getCause();
         }

         // Copies the decrypted state out, with blockSize used as the start index in buffer.
         System.arraycopy(this.buffer,0,buffer,blockSize,size);
         return size;
      }
      catch(Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   @Override
   public int getBlockSize()
   {
      // The length is fixed in the constructor by the delegate's reported size.
      return this.buffer.length;
   }

   // Throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // T is erased, so the cast is unchecked and cannot fail at run time. The RuntimeException
      // return type only lets callers write throw rethrow(...) so the compiler sees the branch
      // end.
      throw (T)thrown;
   }
}
