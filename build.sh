set -e
mvn -q test-compile
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x)
rm -rf target/res && cp -r src/main/res target/res
# pin R.java's ids
awk '/class/{t=$(NF-1)}/ int /{sub(/;/,"");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/ralnerex/science13344/R.java >target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar -F target/res.ap_
mvn -q surefire:test
