-- Source of the bundled file dua: sqlite3 src/main/assets/dua < src/main/assets/dua.sql
CREATE TABLE dua (
    id INTEGER PRIMARY KEY,
    title_id TEXT, meaning_id TEXT,
    title_en TEXT, meaning_en TEXT,
    title_fr TEXT, meaning_fr TEXT,
    title_es TEXT, meaning_es TEXT,
    title_ru TEXT, meaning_ru TEXT,
    content TEXT,
    pronounce TEXT,
    reference TEXT,
    favorite INTEGER NOT NULL DEFAULT 0
);

-- Must hold DatabaseHelper.DATABASE_VERSION.
CREATE TABLE db_version (version INTEGER);
INSERT INTO db_version VALUES (5);

INSERT INTO dua VALUES (1,
    'Doa sebelum makan', 'Dengan nama Allah.',
    'Before eating', 'In the name of Allah.',
    'Avant de manger', 'Au nom d''Allah.',
    'Antes de comer', 'En el nombre de Allah.',
    'Перед едой', 'С именем Аллаха.',
    'بِسْمِ اللَّهِ',
    'Bismillah',
    'Abu Dawud 3767', 0);

INSERT INTO dua VALUES (2,
    'Doa sesudah makan', 'Segala puji bagi Allah yang telah memberiku makanan ini dan merezekikannya kepadaku tanpa daya dan kekuatan dariku.',
    'After eating', 'Praise be to Allah who fed me this and provided it for me without any might or power on my part.',
    'Après le repas', 'Louange à Allah qui m''a nourri de ceci et me l''a accordé sans force ni puissance de ma part.',
    'Después de comer', 'Alabado sea Allah, que me ha alimentado con esto y me lo ha provisto sin fuerza ni poder de mi parte.',
    'После еды', 'Хвала Аллаху, который накормил меня этим и наделил меня этим без силы и мощи с моей стороны.',
    'الْحَمْدُ لِلَّهِ الَّذِي أَطْعَمَنِي هَذَا وَرَزَقَنِيهِ مِنْ غَيْرِ حَوْلٍ مِنِّي وَلَا قُوَّةٍ',
    'Alhamdu lillahil-ladhi at''amani hadha wa razaqanihi min ghayri hawlin minni wa la quwwah',
    'Abu Dawud 4023, At-Tirmidhi 3458', 1);

INSERT INTO dua VALUES (3,
    'Doa sebelum tidur', 'Dengan nama-Mu ya Allah aku mati dan aku hidup.',
    'Before sleeping', 'In Your name, O Allah, I die and I live.',
    'Avant de dormir', 'C''est en Ton nom, ô Allah, que je meurs et que je vis.',
    'Antes de dormir', 'En Tu nombre, oh Allah, muero y vivo.',
    'Перед сном', 'С Твоим именем, о Аллах, я умираю и оживаю.',
    'بِاسْمِكَ اللَّهُمَّ أَمُوتُ وَأَحْيَا',
    'Bismika Allahumma amutu wa ahya',
    'Al-Bukhari 6324', 0);

INSERT INTO dua VALUES (4,
    'Doa bangun tidur', 'Segala puji bagi Allah yang menghidupkan kami setelah mematikan kami, dan kepada-Nya kami kembali.',
    'Upon waking up', 'Praise be to Allah who gave us life after He caused us to die, and to Him is the return.',
    'Au réveil', 'Louange à Allah qui nous a rendu la vie après nous avoir fait mourir, et c''est vers Lui qu''est le retour.',
    'Al despertar', 'Alabado sea Allah, que nos dio la vida después de habernos hecho morir, y a Él es el retorno.',
    'После пробуждения', 'Хвала Аллаху, который оживил нас после того, как умертвил нас, и к Нему возвращение.',
    'الْحَمْدُ لِلَّهِ الَّذِي أَحْيَانَا بَعْدَ مَا أَمَاتَنَا وَإِلَيْهِ النُّشُورُ',
    'Alhamdu lillahil-ladhi ahyana ba''da ma amatana wa ilayhin-nushur',
    'Al-Bukhari 6312', 0);

INSERT INTO dua VALUES (5,
    'Doa kebaikan dunia dan akhirat', 'Ya Tuhan kami, berilah kami kebaikan di dunia dan kebaikan di akhirat, dan peliharalah kami dari azab neraka.',
    'For good in this world and the next', 'Our Lord, give us good in this world and good in the Hereafter, and protect us from the punishment of the Fire.',
    'Pour le bien ici-bas et dans l''au-delà', 'Seigneur, accorde-nous une belle part ici-bas et une belle part dans l''au-delà, et protège-nous du châtiment du Feu.',
    'Por el bien en esta vida y en la otra', 'Señor nuestro, danos el bien en esta vida y el bien en la otra, y protégenos del castigo del Fuego.',
    'О благе в этом мире и в вечном', 'Господь наш, даруй нам в этом мире благо и в Последней жизни благо и защити нас от мучений в Огне.',
    'رَبَّنَا آتِنَا فِي الدُّنْيَا حَسَنَةً وَفِي الْآخِرَةِ حَسَنَةً وَقِنَا عَذَابَ النَّارِ',
    'Rabbana atina fid-dunya hasanatan wa fil-akhirati hasanatan wa qina ''adhaban-nar',
    'Al-Baqarah 2:201', 0);
